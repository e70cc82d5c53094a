/*
 * Prepares shared state at launch and opens MainMenu after a short delay. onCreate gives
 * SharedClass, Font and Controlpanel this context and copies the bundled install_pkg.db into the
 * app data folder if it is absent. It also publishes the device ID and files path and reloads
 * persisted purchase names into SharedClass's in-memory list. onStart then schedules the move to
 * MainMenu.
 */
package media.agility.rudramlesson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import media.agility.unzip.StaticData;

public class SplashActivity extends Activity 
{
	private final int Splash_Display_Time=2000;
	public static boolean isPurchsedItem =false;
	ArrayList<String> purchasedItemList1;
	public static String deviceID;
	public static String path;
	Handler handler = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		SharedClass.setPaidPakageList(null);
		// Must come before the database check, since setContext computes DB_PATH. It also empties
		// the purchased list, so the loop below fills it without duplicates.
		SharedClass.setContext(this);
		Font.setContext(this);
		Controlpanel.setContext(this);
		// Copied only when the file is absent, so an existing file is never replaced by the asset.
		if(!new File(SharedClass.DB_PATH + SharedClass.DB_NAME).exists())
			copyDataBase();
		deviceID = android.provider.Settings.Secure.getString(this.getApplicationContext().getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
		StaticData.uuid=deviceID;
		path=this.getApplicationContext().getFilesDir().toString();
		
		StaticData.downloadingStatus=false;
		
		try
		{
		// When nothing is stored this call throws, landing in the catch with isPurchsedItem false,
		// the same outcome as the null branch.
		if(SharedClass.getPurchasedItemName()!=null)
		{
			 purchasedItemList1=SharedClass.getPurchasedItemName();
			 for(int i=0;i<purchasedItemList1.size();i++)
			 {
				 System.out.println("items are *******************************/"+purchasedItemList1.get(i));
				 SharedClass.setPurchasedList(purchasedItemList1.get(i));
			 }
			 isPurchsedItem =true;
		}
		else
		{
			isPurchsedItem=false;
		}
		}
		catch (Exception e) 
		{
			isPurchsedItem=false;
			System.out.println("inside the first catch block*************"+e.getMessage());
		}
	}

	@Override
	protected void onStart() 
	{
		try 
		{
			// Every onStart drops a post still pending from an earlier start, so MainMenu opens once,
			// 2000 ms after the latest start.
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new Runnable() 
			{
				  @Override
				  public void run() 
				  {
					  startMainMenuScreen();
				   }
			}, Splash_Display_Time);
		} 
		catch (Exception e) 
		{
			System.out.println("Inside catch block on start of splash activity*****************");
		}
		super.onStart();
	}
	
	private void copyDataBase(){
		 
    	try{
    		 
    		//Open your local db as the input stream
    		InputStream myInput = getAssets().open(SharedClass.DB_NAME);
 
    		// Path to the just created empty db
    		String outFileName = SharedClass.DB_PATH + SharedClass.DB_NAME;
    		//Open the empty db as the output stream
    		OutputStream myOutput = new FileOutputStream(outFileName);
 
    		//transfer bytes from the inputfile to the outputfile
    		byte[] buffer = new byte[1024];
    		int length;
    		// read returns -1 at end of stream, ending the loop; each chunk written is at most
    		// 1024 bytes.
    		while ((length = myInput.read(buffer))>0){
    			myOutput.write(buffer, 0, length);
    			}
 
    		//Close the streams
    		myOutput.flush();
    		myOutput.close();
    		myInput.close();
 
    	}catch(Exception ex){ 
    		// Any failure is only printed and launch carries on.
    		ex.printStackTrace();
    	}
    }

	protected void startMainMenuScreen() 
	{
		Intent _intent = new Intent(SplashActivity.this,MainMenu.class);
		startActivity(_intent);
		// Removes the splash so back from MainMenu does not return to it.
		finish();
	}
	
}
