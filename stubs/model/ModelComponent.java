// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package model;

/** The FIAM component. */
public class ModelComponent {
}
