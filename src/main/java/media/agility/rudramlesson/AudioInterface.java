/*
 * Playback controls and queries that the service's binder exposes; isMediaPlaying and
 * isMediaPaused return 0 or 1 flags.
 */
package media.agility.rudramlesson;

public interface AudioInterface {
	
void pauseMedia();	
void removepause();
void stopMedia();
void pauseMediaByClick();
void removePauseCreatedByClick();
void seekMedia(int seekPosition);
int getCurrentMediaPosition();
int getNumberOfTimesPlayed();
int getMediaDuration();
int isMediaPlaying();
int isMediaPaused();
void setMediaMute(int volumeLeft,int volumeRight);
}
