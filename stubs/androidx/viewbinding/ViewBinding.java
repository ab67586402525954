// Stand-in for AndroidX ViewBinding's runtime (androidx.viewbinding), which the registry does not
// serve: only what the app's bindings call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds a layout's views, built from the layout's root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
