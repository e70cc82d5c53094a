/*
 * SAX handler that makes a SitesList for each item element and fills its name, duration,
 * description, productID and version from the text of those child elements, matched without regard
 * to case. All state lives in static fields, so values carry over across parses and instances. At
 * the end of each document only the most recent SitesList is appended to xmlList.
 */
package media.agility.unzip;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MyXMLHandler extends DefaultHandler{

	Boolean bCurrentElement = false;
	String sCurrentValue = null;
	public static SitesList sitesList=null;
	public static List<SitesList> xmlList = new ArrayList<SitesList>();


	public void endDocument() throws SAXException {
		
	    System.out.println("Inside the end document**************************************************" + xmlList.size());
		// Adds one entry per parsed document, the last item built; xmlList is never cleared here,
		// so repeated parses keep growing it.
		xmlList.add(sitesList);
		super.endDocument();
	}
	public static SitesList getSitesList() {
		return sitesList;
	}
	public static void setSitesList(SitesList sitesList) {
		MyXMLHandler.sitesList = sitesList;
	}
	
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		bCurrentElement = true;
		// Resetting here keeps text from an earlier element out of this element's value.
		sCurrentValue = "";
		if(localName.equals("item"))
		{
			sitesList= new SitesList();
			System.out.println("Inside the statr element***********************");

		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Clearing the flag stops whitespace between a closing tag and the next opening tag from
		// being appended.
		bCurrentElement = false;
		if (localName.equalsIgnoreCase("name")) {
			sitesList.setName(sCurrentValue);
			System.out.println("name value is***********************/"+sCurrentValue);
		}

	else if(localName.equalsIgnoreCase("duration"))
	{
		sitesList.setDuration(sCurrentValue);
		System.out.println("Duration is**********************/" + sCurrentValue);
	}
	else if(localName.equalsIgnoreCase("description"))
	{
		sitesList.setDescription(sCurrentValue);
		System.out.println("desciption value is**********************/"+ sCurrentValue);
	}
	else if(localName.equalsIgnoreCase("productID"))
	{
		sitesList.setProductID(sCurrentValue);
		System.out.println("Product ID value is**********************/"+ sCurrentValue);
	}
	else if(localName.equalsIgnoreCase("version"))
	{
		sitesList.setVersion(sCurrentValue);
		System.out.println("version is***********************/"+ sCurrentValue);
	}
		System.out.println("Inside the end element************************");

	}
	
	public static List<SitesList> getxmlList() {
		return xmlList;
	}
	
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// The parser may hand an element's text over in several pieces; they are joined.
		if (bCurrentElement) {
			sCurrentValue += new String(ch, start, length);
		}
	}
	
	
}
