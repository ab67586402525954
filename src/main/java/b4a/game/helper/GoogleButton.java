package b4a.game.helper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.android.gms.common.SignInButton;

@ShortName("gSignInButton")
public class GoogleButton extends ViewWrapper<SignInButton>{

	/** \@Hide */
	@Override
	@Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepAlive) {
		// A new SignInButton is created only when no view is being kept.
		if (!keepAlive){
			this.setObject(new SignInButton(ba.context));
		}
		// Passes keepAlive true because the SignInButton has already been set or kept above.
		super.innerInitialize(ba, eventName, true);
		// The click listener is attached only if eventName_click exists at this point; a sub added
		// later is not hooked up.
		if (ba.subExists(eventName +"_click")){
			this.getObject().setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ba.raiseEvent(GoogleButton.this, eventName +"_click");
				}
			});
		}
			
	}
	
	/** Constant: Google Button is dark. */
	public int COLOR_DARK(){
		return getObject().COLOR_DARK;
	}
	
	/** Constant: Google Button is Light. */
	public int COLOR_LIGHT(){
		return getObject().COLOR_LIGHT;
	}
	
	/** Sets the color scheme the GoogleButton. */
	public void setColorScheme(int color){
		// Expects COLOR_DARK() or COLOR_LIGHT().
		this.getObject().setColorScheme(color);
	}
	
	/** Constant: GoogleButton is standard. */
	public int SIZE_STANDARD(){
		return getObject().SIZE_STANDARD;
	}
	
	/** Constant: GoogleButton is wide. */
	public int SIZE_WIDE(){
		return getObject().SIZE_WIDE;
	}
	
	/** Constant: GoogleButton shows the GoogleIcon only. */
	public int SIZE_ICON_ONLY(){
		return getObject().SIZE_ICON_ONLY;
	}
	
	/** Sets the size of the GoogleButton. */
	public void setSize(int size){
		 // Expects one of the SIZE_* values above.
		 getObject().setSize(size);
	}
}
