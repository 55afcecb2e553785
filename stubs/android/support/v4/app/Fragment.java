// Stand-in for the support library's android.support.v4.app.Fragment (Google's Maven only, not
// Maven Central), used by LoginScreen and SignupScreen: the Facebook SDK's LoginManager has a
// logInWithReadPermissions overload taking it, so javac needs the class to choose the Activity one.
package android.support.v4.app;

/** Named in a library signature only; the app never creates one. */
public class Fragment {
}
