/*
 * Serializable icon contract exposing the icon's content as raw bytes.
 */
package app.icon;

import java.io.Serializable;

public interface IconData extends Serializable {
    byte[] getData();
}
