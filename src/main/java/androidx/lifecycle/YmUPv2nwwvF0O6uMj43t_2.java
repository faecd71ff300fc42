package androidx.lifecycle;

/** androidx ViewModel as the app's view models extend it. */
public abstract class YmUPv2nwwvF0O6uMj43t_2 extends ViewModel {
}
