/*
 * Shows a three-button rating dialog, but only when the shared rate setting is on. Rating opens
 * the store page for the package. Remind-later only sets a shared flag. No-thanks switches the
 * setting off. Each button dismisses the dialog after doing its action.
 */
package media.agility.rudramlesson;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

public class AppRater {

	private final String APP_TITLE = "Shri Rudram Lesson";// App Name
	private final String APP_PNAME = "media.agility.rudramlesson";// Package Name
	Context   context;
	Dialog    dialog;
	public Button rating;
	public Button remindLater;
	public Button no_thanks;
	/**
	 * Stores the context, then shows the dialog only if getRateSetting returns true.
	 */
	public void app_launched(Context mContext) {
		context=mContext;
		 boolean setting=SharedClass.getRateSetting();
        if(setting)
        {
           
		showRateDialog(mContext);
        }
	}
	public void showRateDialog(final Context mContext) {
	dialog=new Dialog(mContext); 
	dialog.setTitle("Rate "+APP_TITLE);
	dialog.setContentView(R.layout.apprater);
	
	 rating=(Button)dialog.findViewById(R.id.rating_button);

	 remindLater=(Button)dialog.findViewById(R.id.remind_me_later);
	
     no_thanks=(Button)dialog.findViewById(R.id.no_thanks);

     System.out.println("rating object is**********************/"+rating);
	 rating.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		
			// The market scheme hands the request to an installed store app, using the package
			// name as the listing id.
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + APP_PNAME)));
				dialog.dismiss();
		}
	});
	 remindLater.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This leaves the rate setting on, so the next app_launched call can show the
				// dialog again.
				SharedClass.remindLaterFlag=true;
				dialog.dismiss();
			}
		});
	 no_thanks.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Turns off the setting that app_launched checks before it shows the dialog.
				SharedClass.setRateSetting(false);
				dialog.dismiss();
			}
		});
	 
	dialog.show();
}
}
