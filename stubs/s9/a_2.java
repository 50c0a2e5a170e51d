// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): CrashlyticsNativeComponent.
package s9;

public interface a_2 {
}
