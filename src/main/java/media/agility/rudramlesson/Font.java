/*
 * Keeps a static Context that only the first non-null setContext call can set, and builds the
 * helvtc.ttf typeface from its assets on every getFont call.
 */
package media.agility.rudramlesson;

import android.content.Context;
import android.graphics.Typeface;

public class Font {
	public static Context context;
	public static Typeface tf;

	public static void setContext(Context mcontext){
		if(context==null)
			context=mcontext;
	}

	public static Typeface getFont(){
		tf=Typeface.createFromAsset(context.getAssets(),"helvtc.ttf");
		return tf;
	}
}
