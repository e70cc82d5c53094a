/*
 * Static feature switches read from string resources. Each getter returns true only when its
 * resource equals "Yes" ignoring case, so "yes" or "YES" also enable a feature and any other text
 * disables it. Every getter reads through the static context, so setContext must be called before
 * the first check. Values are re-read on each call rather than cached.
 */
package media.agility.rudramlesson;

import android.content.Context;

public class Controlpanel{

	/**
	 * Shared by every getter in the class.
	 */
	public static Context context;
	
	/**
	 * Ignores each call once a context is held, so the first non-null context passed in stays for
	 * the life of the class.
	 */
	public static void setContext(Context mcontext) {
		if(context==null){
		context=mcontext;
		}
	}
	public static boolean getSubMenustatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.sub_menu_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean getMenuIconStatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.main_menu_icons_enable))){
			return true;
			}else{
				return false;
			}
	}
	/**
	 * AudioSettingActivity wires its info button only when this returns true.
	 */
	public static boolean getInfoStatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.info_enable))){
			return true;
			}else{
				return false;
			}
	}
	
	public static boolean getWebSiteStatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.web_site_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean getOtherAppStatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.other_app_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean getFeedbackStatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.feedback_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean getTellAFreind() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.tell_a_freind_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean getSubMenuIconStatus() {
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.sub_menu_icon_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean malaStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.mala_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean beadsStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.beads_enable))){
			return true;
			}else{
				return false;
			}
	}
	public static boolean seekbarStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.SeekBar_enable))){
			return true;
			}else{
				return false;
			}		
		
	}
	/**
	 * Reads Numberoftimes_enable, which is a separate resource from the nooftimes_enable read by
	 * notStatus.
	 */
	public static boolean noOFTimesStatus(){
		
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.Numberoftimes_enable))){
			return true;
			}else{
				return false;
			}	
	}
	public static boolean settingStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.Setting_enable))){
			return true;
			}else{
				return false;
			}	
		
	}
	public static boolean refreshStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.Refresh_enable))){
			return true;
			}else{
				return false;
			}	
		
		
	}
	public static boolean playpauseStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.PlayPause_enable))){
			return true;
			}else{
				return false;
			}	
	}
	public static boolean textStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.Text_enable))){
			return true;
			}else{
				return false;
			}	
	}
	public static boolean audioSettingStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.audio_setting_enable))){
			return true;
			}else{
				return false;
			}	
	}
	public static boolean continuousStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.continuous_enable))){
			return true;
			}else{
				return false;
			}	
	}
	/**
	 * Reads nooftimes_enable, not the Numberoftimes_enable used by noOFTimesStatus.
	 */
	public static boolean notStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.nooftimes_enable))){
			return true;
			}else{
				return false;
			}	
	}
	public static boolean durationStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.duration_enable))){
			return true;
			}else{
				return false;
			}	
		
	}
	public static boolean diaplayLanguageStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.display_language_setting_enable))){
			return true;
			}else{
				return false;
			}	
		
		
	}
	public static boolean narrationLanguageStatus(){
		if("Yes".equalsIgnoreCase(context.getResources().getString(R.string.narration_language_setting_enable))){
			return true;
			}else{
				return false;
			}	
	}
}
