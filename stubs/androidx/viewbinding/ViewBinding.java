// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle plugin's view-binding runtime, not
// served here): the interface the generated binding classes under databinding/ implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
