/*
 * Supplies a state object whose only behavior is printing as "Failed".
 */
package app.channels;

public class FailedState {
    @Override // java.lang.Object
    public String toString() {
        return "Failed";
    }
}
