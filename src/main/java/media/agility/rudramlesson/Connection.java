/*
 * Two blocking HTTP helpers that report failure through the _netError field instead of throwing.
 * getData sends a GET and returns the body as text, while openHttpConnection sends a POST and
 * hands the open response stream to the caller. Both give up connecting after 6 seconds. _netError
 * is only set, never cleared, so it describes the last failure rather than the last call.
 */
package media.agility.rudramlesson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Connection {
	
    
    String _netError;
    
    /**
     * Returns "" on a non-200 reply. Otherwise each line of the body, decoded as ISO-8859-1, is
     * appended with "\n", so a body "a\r\nb" becomes "a\nb\n". If an exception occurs partway
     * through, the lines read so far are returned.
     */
    public String getData(String url) {

        InputStream in = null;
        String result = "";
        StringBuilder sb = new StringBuilder();
        try {    
        	
        	URL url_con = new URL(url);
        	HttpURLConnection urlConn = (HttpURLConnection) url_con.openConnection();
        	// Check that the connection is HTTP:
        	if (urlConn instanceof HttpURLConnection) {
           
        	    // This limits connecting only; no read timeout is set here.
        	    urlConn.setConnectTimeout(6000);
        	    urlConn.setRequestMethod("GET");
    	        urlConn.connect();
    	        
    	        if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
    	             in = urlConn.getInputStream();
    	              
    	           
    	        } else {
    	        	_netError = "timed out";
    	        	return result;
    	        }
         	        
        	} else {
        	      throw new IOException("URL is not an Http URL");
        	}

        
        	BufferedReader reader = new BufferedReader
        			(new InputStreamReader(in, "iso-8859-1"), 8);
        	String line = null;
        	while ((line = reader.readLine()) != null) {
        		sb.append(line + "\n");
        	}
        	
        	in.close();
            
        } 
        catch (Exception e) {
        	e.printStackTrace();
        	_netError = e.getLocalizedMessage();
        }
        result = sb.toString();
        return result;
    }

    /**
     * Posts value as the request body and returns the reply's stream on a 200 response. Never
     * throws: errors are printed and kept in _netError, and the result is then null.
     */
    public InputStream openHttpConnection(String url, String value) {

        InputStream in = null;
        try {
        	HttpURLConnection urlConn = (HttpURLConnection) new URL(url).openConnection();
        	urlConn.setConnectTimeout(6000);
        	urlConn.setRequestMethod("POST");
        	urlConn.setDoOutput(true);
        	OutputStream out = urlConn.getOutputStream();
        	out.write(value.getBytes("iso-8859-1"));
        	out.close();

        	if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
        		in = urlConn.getInputStream();
        	} else {
        		_netError = "timed out";
        	}
        }
        catch (Exception e) {
        	e.printStackTrace();
        	_netError = e.getLocalizedMessage();
        }
        return in;
    }


  
}
