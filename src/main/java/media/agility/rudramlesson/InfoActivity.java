package media.agility.rudramlesson;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class InfoActivity extends Activity {
	Button imageView,feedback,info,web_site,oter_app;
	String text;
	WebView mWebView;
	Drawable icon1,icon2,icon3,background;
	/**
	 * Created in onCreate and used by every click handler and by onStart, which the activity
	 * lifecycle runs only after onCreate.
	 */
	Tracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		//Get the tracker object
		tracker = GoogleAnalytics.getInstance(this).getTracker(getString(R.string.ga_trackingId));

		TextView title=(TextView)findViewById(R.id.textViewTitle);
		title.setText("Information");
		imageView=(Button)findViewById(R.id.back);
		imageView.setBackgroundResource(R.drawable.back);
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//Send a custom event upon click on back button
				tracker.sendEvent("Info Screen", "Click", "Back Button", null);
				onBackPressed();
			}
		});
		info=(Button) findViewById(R.id.info_image);
		// Hidden here because this is the screen that the info button opens.
		info.setVisibility(View.GONE);
		// Drawables are looked up by name at runtime, and the null checks below decide whether
		// each image view receives a background.
		icon1=getResources().getDrawable(getResources().getIdentifier("info_icon0", "drawable", getPackageName()));
		icon3=getResources().getDrawable(getResources().getIdentifier("icon", "drawable", getPackageName()));

		if(icon1!=null)
			findViewById(R.id.imageView1).setBackgroundDrawable(icon1);

		if(icon3!=null)
			findViewById(R.id.imageView3).setBackgroundDrawable(icon3);
		mWebView=(WebView)findViewById(R.id.info_bar_text);
		// The black background pairs with the white font set in the HTML below, so the text stays
		// readable.
		mWebView.setBackgroundColor(Color.parseColor("#000000"));
		text="<html><body><font color='white'><font size='3'><p align=\"justify\">The Rudra Lessons are specially designed by Guru Anand Kulkarni to enable students of the Indian Sanskrit Suktas, Shlokas and Rudras. In each of the lesson, Kulkarniji recites each phrase twice so that the student can listen to it carefully first and then learn the way Kulkarniji has said again with voice of Kulkarniji ! This way student listens to a phrase twice and also recites it along with it. Kulkarniji has painstakingly recorded all the Rudras to maintain the authenticity of the sacred Sanskrit text and the pronunciation of it.</p> <p align=\"justify\">The application is presented by DevoApps (developed by Examplesoft LLC)  which specializes in creating Smart Phones based Mobile Applications.</p> <p align=\"justify\">DevoApps Apps are passionate about Smart Phones based Mobile Applications and that's why we believe that our apps will be very valuable to you. Our Apps meet our rigorous quality standards and testing before they reach you. We hope you will enjoy your purchase thoroughly and will come back to buy more apps from Examplesoft.</p> <p align=\"justify\">We hope that you like the App. <br/>Please send us your valuable feedback at feedback@examplesoft.example</p> </body></html>";
		// Loaded with an empty base URL as UTF-8 HTML, so the page is rendered from the string
		// alone.
		mWebView.loadDataWithBaseURL("", text, "text/html", "utf-8", "");

		TextView t=(TextView) findViewById(R.id.info_copyright);
		t.setText(""+getString(R.string.copyright_text1));
		TextView t1=(TextView) findViewById(R.id.info_copyright1);
		t1.setText(""+getString(R.string.copyright_text2));


		// Each of the three buttons gets a listener only when its Controlpanel flag is true; a
		// button whose flag is false is left on screen but does nothing when tapped.
		if(Controlpanel.getWebSiteStatus())
			clickOnWebSite();
		if(Controlpanel.getOtherAppStatus())
			clickOnOtherApp();
		if(Controlpanel.getFeedbackStatus())
			connectToURL();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs on every return to the screen, so coming back from a browser or mail
		// chooser launched here records another view and opens another session.
		tracker.sendView("Help Screen Page");
		EasyTracker.getInstance().activityStart(this);
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Closes the sessions opened in onStart, so each start is matched by a stop.
		EasyTracker.getInstance().activityStop(this);
		FlurryAgent.onEndSession(this);
	}
	private void clickOnWebSite() {
		web_site=(Button) findViewById(R.id.web_site);
		web_site.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//Send a custom event upon click on Web Site button
				tracker.sendEvent("Info Screen", "Click", "Web Site Button", null);
				// ACTION_VIEW with a URL taken from string resources lets the system choose which
				// app opens it.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(getString(R.string.web_site_link)));
				startActivity(i);
			}
		});
	}
	private void clickOnOtherApp() {
		oter_app=(Button) findViewById(R.id.other_app);
		oter_app.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//Send a custom event upon click on Other Apps button
				tracker.sendEvent("Info Screen", "Click", "Other App Button", null);
				// Same pattern as the web site button, but with the link to the other apps.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(getString(R.string.other_app_link)));
				startActivity(i);
			}
		});
	}

	/**
	 * Called from onCreate. Each click on the feedback button sends its tracker event.
	 */
	public void connectToURL() {
		feedback=(Button) findViewById(R.id.feedback);
		feedback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//Send a custom event upon click on Feedback button
				tracker.sendEvent("Info Screen", "Click", "Feedback Button", null);
				// Wrapped in a chooser below so the user picks the sending app. The subject is the
				// app name and the body is a default text from resources.
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
				emailIntent.setType("plain/text");  
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@examplesoft.example"}); 
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, InfoActivity.this.getResources().getString(R.string.app_name));  
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.feedback_default_text));
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}});
	}
}
