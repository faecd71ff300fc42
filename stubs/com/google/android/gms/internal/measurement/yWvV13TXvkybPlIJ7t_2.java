// Stand-in for a Firebase/Google measurement internal: an app's parsed measurement config.
// Here it only keeps the config's raw bytes.
package com.google.android.gms.internal.measurement;

public class yWvV13TXvkybPlIJ7t_2 {
    public final byte[] data;

    public yWvV13TXvkybPlIJ7t_2(byte[] data) {
        this.data = data;
    }
}
