package b4a.game.helper;

import android.database.CharArrayBuffer;
import android.net.Uri;
import android.os.Parcel;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.google.android.gms.games.Game;

/**
 * Each public getter forwards to the Game held by this wrapper; InvitationWrapper.getgGame fills
 * it through setObject.
 */
@ShortName("gGame")
public class GameWrapper extends AbsObjectWrapper<com.google.android.gms.games.Game>{

	/** \@Hide */
	@Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepAlive) {
		if (!keepAlive){
			// With keepAlive true the Game already set is kept as it is. Otherwise it is wrapped:
			// the new Game forwards to the one it replaces.
			final Game original = getObjectOrNull();
			this.setObject(new Game(){
	
				@Override
				public int describeContents() {
					return original.describeContents();
				}
	
				@Override
				public boolean isDataValid() {
					// Always reports false, whatever the wrapped data holds.
					return false;
				}
	
				@Override @Hide
				public Game freeze() {
					return original.freeze();
				}
	
				@Override
				public int getAchievementTotalCount() {
					return original.getAchievementTotalCount();
				}
	
				@Override
				public String getApplicationId() {
					return original.getApplicationId();
				}
	
				@Override
				public String getDescription() {
					return original.getDescription();
				}
	
				// The CharArrayBuffer overloads leave the caller's buffer untouched.
				@Override @Hide
				public void getDescription(CharArrayBuffer arg0) {
					
				}
	
				@Override
				public String getDeveloperName() {
					return original.getDeveloperName();
				}
	
				@Override @Hide
				public void getDeveloperName(CharArrayBuffer arg0) {
					
				}
	
				@Override
				public String getDisplayName() {
					return original.getDisplayName();
				}
	
				@Override @Hide
				public void getDisplayName(CharArrayBuffer arg0) {

				}
	
				@Override
				public Uri getFeaturedImageUri() {
					return original.getFeaturedImageUri();
				}
	
				@Override
				public int getGameplayAclStatus() {
					return original.getGameplayAclStatus();
				}
	
				@Override
				public Uri getHiResImageUri() {
					return original.getHiResImageUri();
				}
	
				@Override
				public Uri getIconImageUri() {
					return original.getIconImageUri();
				}
	
				@Override
				public String getInstancePackageName() {
					return original.getInstancePackageName();
				}
	
				@Override
				public int getLeaderboardCount() {
					return original.getLeaderboardCount();
				}
	
				@Override
				public String getPrimaryCategory() {
					return original.getPrimaryCategory();
				}
	
				@Override
				public String getSecondaryCategory() {
					return original.getSecondaryCategory();
				}
	
				@Override
				public boolean isInstanceInstalled() {
					return original.isInstanceInstalled();
				}
	
				@Override
				public boolean isPlayEnabledGame() {
					return original.isPlayEnabledGame();
				}
	
				@Override @Hide
				public void writeToParcel(Parcel arg0, int arg1) {
					// Flags are passed on unchanged.
					original.writeToParcel(arg0, arg1);
				}
				
			});
		}
	}
	
	/** gives the identical Game object. */
	public Game freeze() {
		// Forwards to the wrapped Game; the wrapper itself is not changed.
		return getObject().freeze();
	}
	
	public void writeToParcel(Parcel parcel, int WriteReturnFlags) {
		getObject().writeToParcel(parcel, WriteReturnFlags);
	}
	
	public int describeContents() {
		return getObject().describeContents();
	}
	
	/** Returns whether the current app may be played with Google Play Games for Android.*/
	public boolean isPlayEnabledGame() {
		return getObject().isPlayEnabledGame();
	}
	
	/** Checks whether this application is installed on the current device. */
	public boolean isInstanceInstalled() {
		return getObject().isInstanceInstalled();
	}
	
	/** Gets the game's secondary category.*/
	public String getSecondaryCategory() {
		return getObject().getSecondaryCategory();
	}
	
	/*	Gets the game's primary category.	*/
	public String getPrimaryCategory() {
		return getObject().getPrimaryCategory();
	}
	
	/** Gets the number of leaderboards of this game. */
	public int getLeaderboardCount() {
		return getObject().getLeaderboardCount();
	}
	
	/** Gets a package name required for the application to function on the current Android device. */
	public String getInstancePackageName() {
		return getObject().getInstancePackageName();
	}
	
	/** Gets the Uri of this game's icon image, at default resolution. */
	public Uri getIconImageUri() {
		return getObject().getIconImageUri();
	}
	
	/** Gets the Uri of this game's hi-res icon image. */
	public Uri getHiResImageUri() {
		return getObject().getHiResImageUri();
	}
	
	/** Gets the Gameplay ACL status.*/
	public int getGameplayAclStatus() {
		// Returns the raw status value as given by the wrapped Game.
		return getObject().getGameplayAclStatus();
	}
	
	/** Gets the Uri for this game's featured image at default resolution.*/
	public Uri getFeaturedImageUri() {
		return getObject().getFeaturedImageUri();
	}
	
	/** \@Hide */
	@Hide
	public void getDisplayName(CharArrayBuffer arg0) {}
	
	/** Gets the display name of this game. */
	public String getDisplayName() {
		return getObject().getDisplayName();
	}
	
	/** \@Hide */
	@Hide
	public void getDeveloperName(CharArrayBuffer arg0) {}
	
	/** Gets the developer name of this game. */
	public String getDeveloperName() {
		return getObject().getDeveloperName();
	}
	
	/** \@Hide */
	@Hide
	public void getDescription(CharArrayBuffer arg0) {}
	
	/** Gets the description of this game.*/
	public String getDescription() {
		return getObject().getDescription();
	}
	
	/** Gets the ID of the developer app with which this game instance is associated.*/
	public String getApplicationId() {
		return getObject().getApplicationId();
	}
	
	/** Gets the achievement total count associated with the game.*/
	public int getAchievementTotalCount() {
		return getObject().getAchievementTotalCount();
	}
}
