package media.agility.unzip;

/**
 * State shared between the splash screen and the download task: the device id and whether a
 * download is running.
 */
public class StaticData {
	public static String uuid;
	public static boolean downloadingStatus;
}
