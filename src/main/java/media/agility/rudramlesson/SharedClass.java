/*
 * Holds app-wide state in static fields: one Context, in-memory menu, purchase and download
 * values, and typed getters and setters over the private "Skeleton" preferences file. Each
 * preference method fetches the preferences from context on every call, so setContext must run
 * first; with context still null those methods throw NullPointerException. Writes use commit,
 * which finishes before returning. Purchase flags are keyed by the package string passed in. Mala
 * and bead counters are keyed by AudioPlay.shareResource plus a suffix, so they follow whatever
 * that field holds at call time.
 */
package media.agility.rudramlesson;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import media.agility.unzip.PaidPackage;

public class SharedClass
{
	public static final String Shared_Pref= "Skeleton";
	/**
	 * Only the first Context passed to setContext is kept, for the life of the process.
	 */
	public static Context context;
	/**
	 * Overwritten by most preference methods; they hold only the latest instance and carry no
	 * state from one call to the next.
	 */
	public static SharedPreferences counter,settings;
	public static SharedPreferences.Editor editor;
	/**
	 * These menu, purchase and download fields live only in memory and reset when the process
	 * restarts; no method here persists them.
	 */
	public static int menuPos,subMenupos;
	public static String menuName,subMenuName,selectedInAppName;
    public static long progress,totalBavaniDownload,totalChalisaDownload,totalAmritvaniDownload;
    public static int flag=1;
    public static boolean purchasedFlag;
    public static boolean remindLaterFlag=false;
    public static ArrayList<String> purchasedItemList,inAppList,subMenuList;
   public static ArrayList<Drawable> inPurchasedList;
   public static String descText,fileName,purchaseStringPackage;
   public static boolean isDirectory;
   public static List<PaidPackage> paidPakageList;
   /**
    * In-memory audio length set by setDurationAudio, separate from the persisted duration
    * preference.
    */
   public static int duartion;
   
   /**
    * DB_PATH and DB_NAME are concatenated directly into a file path, so DB_PATH must end with "/".
    * It is this app's own data folder, set by setContext.
    */
   public static String DB_PATH;

   public static final String DB_NAME = "install_pkg.db";
   
   
   
   public static void setContext(Context mcontext) 
   {
       // Only the first call stores its Context. Every call still recomputes DB_PATH, writes
       // "Hindi" as the language and replaces both lists with new empty ones, dropping anything
       // added before.
       if(context==null)
      context=mcontext;
       DB_PATH=context.getApplicationInfo().dataDir+"/";
       SharedClass.setLanguageSetting("Hindi");
       purchasedItemList=new ArrayList<String>();
       subMenuList=new ArrayList<String>();
       
   }
  
 
   
   public static void setProgress(long total)
   {
   progress=total;
   }
  
   
   /**
    * The languageSetting key is rewritten with "Hindi" by each setContext call.
    */
   public static String getLanguageSetting() 
   {
   	settings = context.getSharedPreferences(Shared_Pref, Context.MODE_PRIVATE);
       String setting = settings.getString("languageSetting","English");
       return setting;
   }
   
   public static String getNarrationSetting() 
   {
   	settings = context.getSharedPreferences(Shared_Pref, Context.MODE_PRIVATE);
       String setting = settings.getString("narrationSetting","hindi");
       return setting;
   }
   
   /**
    * Only deletes the old_media key; no other method in this class reads or writes it.
    */
   public static void removeMedia()
   {
       settings = context.getSharedPreferences(Shared_Pref, Context.MODE_PRIVATE);
       editor = settings.edit();
       editor.remove("old_media");
       editor.commit();
       
   }
   
   public static boolean getRateSetting() 
   {
   	settings = context.getSharedPreferences(Shared_Pref, Context.MODE_PRIVATE);
       boolean rate = settings.getBoolean("rateSetting",true);
       return rate;
   }
   
   public static void setRateSetting(boolean rating) 
   {
   	settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove("rateSetting");
       editor.putBoolean("rateSetting",rating);
	    editor.commit();
	}
   
   public static void setMenuPosition(int position)
   {
   	menuPos=position;
   }
   
   public static int getMenuPosition()
   {
   	  return menuPos;
   }
   
   public static void setInAppMenuName(String inAppName)
   {
   	selectedInAppName=inAppName;
   }
   
   public static void setSubMenuPosition(int position)
   {
   	subMenupos=position;
   }
   
   public static int getSubMenuPosition()
   {
   	  return subMenupos;
   }
   
   public static void setMenuName(String name)
   { 
   	menuName=name;
   }
   
   public static String getMenuName()
   { 
   	return menuName;
   }
   
   public static void setSubMenuName(String name)
   {
   	subMenuName=name;
   }
   
   public static String getSubMenuName()
   {
   	return subMenuName;
   }
   
   public static int getNumberOfTimesShouldPlay()
   {
   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
  		int played=counter.getInt("numberOfTimeShouldPlay",0);
		return played;
  	}
   
   /**
    * mainList must hold at least one item: the trailing comma is cut with substring(0, length -
    * 1), which throws on an empty string. For ["a","b"] the loop builds "a,b," and "a,b" is
    * stored. A name containing a comma comes back from getPurchasedItemName split into several
    * entries.
    */
   public static void setPurchasedItemName(ArrayList<String> mainList)
   {
	   String strArr="";
	    for(int i=0;i<mainList.size();i++)
	    strArr=strArr+mainList.get(i)+",";
	    strArr=strArr.substring(0,strArr.length()-1);
   	settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove("purchasedItemName");
       editor.putString("purchasedItemName",strArr);
       editor.commit();
   	}
   
   /**
    * With no purchasedItemName key the lookup yields null and split throws NullPointerException,
    * which SplashActivity catches. Stored "a,b" returns [a, b], and a value without commas returns
    * a one-item list.
    */
   public static ArrayList<String> getPurchasedItemName()
   {
   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	String arr=counter.getString("purchasedItemName", null);
	   String[] strArr=arr.split(",");
	   ArrayList<String> mainList = new ArrayList<String>();
	   for(int i=0;i<strArr.length;i++)
	   {
		   mainList.add(strArr[i]);
	   }
	   if(mainList.size()<=0)
		   mainList=null;
       return mainList;
  	}
   
   /**
    * Appends to the in-memory list that setContext recreates; duplicates are not checked.
    */
   public static void setPurchasedList(String list)
   {
   System.out.println("purchse item is added***************/"+list);
   purchasedItemList.add(list);
   System.out.println("size of purchse item list is*****************/"+purchasedItemList.size());
   }
   
   public static ArrayList<String> getPurchasedList()
   {
   return purchasedItemList;
  	}
   
   public static void setPurchasedFlag(boolean flag)
   {
	   purchasedFlag=flag;
   }
  
   public static boolean getPurchasedFlag()
   {
  	 return purchasedFlag;
  	}
   
   public static void setNumberOfTimesShouldPlay(int times) 
   {
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove("numberOfTimeShouldPlay");
	    editor.putInt("numberOfTimeShouldPlay",times);
	    editor.commit();
	}
   
   public static int getNumberOfTimesPlayed()
   {
   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
  		int played=counter.getInt("numberOfTimesPlayed",0);
		return played;
  	}
   
   public static void setNumberOfTimesPlayed(int count) 
   {
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove("numberOfTimesPlayed");
	    editor.putInt("numberOfTimesPlayed",count);
	    editor.commit();
	}
   
   /**
    * Returns false for any package never stored.
    */
   public static boolean getPurchaseItem(String Package)
   {
   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
  		boolean purchasePackgae=counter.getBoolean(Package, false);
		return purchasePackgae;
  	}
   
   /**
    * Also keeps the package in purchaseStringPackage, which holds only the last one written.
    */
   public static void setPurchaseItem(String Package,boolean purchasePackgae) 
   {
   	purchaseStringPackage =Package;
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove(purchaseStringPackage);
	    editor.putBoolean(purchaseStringPackage,purchasePackgae);
	    editor.commit();
	}
   
   /**
    * The key is AudioPlay.shareResource plus "_mala", so each value of that field has its own
    * counter. getMalaCounter must see the same value, or it reads another key and returns 0 when
    * that key is absent.
    */
   public static void setMalaCounter(int count) 
   {
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove(AudioPlay.shareResource+"_mala");
	    editor.putInt(AudioPlay.shareResource+"_mala",count);
	    editor.commit();
	}
   
   /**
    * Same per-resource scheme as the mala counter, with the "_bead" suffix; getBeatsCounter reads
    * it back.
    */
   public static void setBeatsCounter(int count) 
   {
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	editor = settings.edit();
   	editor.remove(AudioPlay.shareResource+"_bead");
	    editor.putInt(AudioPlay.shareResource+"_bead",count);
	    editor.commit();
	}
   
   public static int getMalaCounter()
   {
	   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
	  		int count=counter.getInt(AudioPlay.shareResource+"_mala",0);
			return count;
   	}
   
   public static int getBeatsCounter()
   {
	   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
	  		int count=counter.getInt(AudioPlay.shareResource+"_bead",0);
			return count;
   	}
   
   public static void setAudioSetting(String setting) 
   {
       // Unlike the other setters, no remove precedes the put; the put alone replaces the stored
       // value.
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
       editor = settings.edit();
       editor.putString("audioSetting", setting);
	    editor.commit();
	}
   
   public static String getAudioSetting() 
   {
   	counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	String setting=counter.getString("audioSetting","Continuous");
		return setting;
	}
   
   /**
    * Persisted value of the duration key, 0 when absent; unrelated to the in-memory duartion
    * field.
    */
   public static long getDuration()
	{
	   counter=context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
  		long duration=counter.getLong("duration",0L);
		return duration;
   }
   
   public static void setDuration(long duration) 
   {
       settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
	   editor = settings.edit();
	   editor.remove("duration");
	   editor.putLong("duration", duration);
	   editor.commit();	
	}
   
   public static void setLanguageSetting(String languageSetting) 
   {
       // Local settings and editor shadow the static fields, so this method and
       // setNarrationSetting leave the shared fields untouched.
       SharedPreferences settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	SharedPreferences.Editor editor = settings.edit();
   	editor.remove("languageSetting");
	    editor.putString("languageSetting",languageSetting);
	    editor.commit();
	}
   
   public static void setNarrationSetting(String narrationString) 
   {
       SharedPreferences settings = context.getSharedPreferences(Shared_Pref,Context.MODE_PRIVATE);
   	SharedPreferences.Editor editor = settings.edit();
   	editor.remove("narrationSetting");
	    editor.putString("narrationSetting",narrationString);
	    editor.commit();
	}

   /**
    * Builds an ACTION_SEND intent with a fixed recipient and subject and the given body, and opens
    * it through a chooser started from the stored context.
    */
   public static void sendMail(String  mailText) 
   {
	 	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "to@email.com" });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");
		emailIntent
				.putExtra(android.content.Intent.EXTRA_TEXT,mailText);
		context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
 	}
   
   public static void setDurationAudio(int totalduration)
   {
   	duartion=totalduration;
   }
   
   public static int getDurationAudio()
   {
   	return duartion;
   }
   
   public static void setFileName(String file)
   {
   	fileName=file;
   }
   
   public static String getFileName()
   {
   	return fileName;
   }
   
   /**
    * Stores the caller's list reference, so later changes to that list show through
    * getPaidPakageList.
    */
   public static void setPaidPakageList(List<PaidPackage> list)
   {
   	paidPakageList=list;
   }
   
   public static List<PaidPackage> getPaidPakageList()
   {
   	return paidPakageList;
   }
  
   /**
    * Replaces the list that setContext created with the caller's reference.
    */
   public static void setSubMenuList(ArrayList<String> list)
   {
   	subMenuList=list;
   }

   public static ArrayList<String> getSubMenuList()
   {
   	return subMenuList;
   }
}
