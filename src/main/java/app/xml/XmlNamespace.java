/*
 * Immutable pair of a namespace prefix and URI, compared by value so that an equal pair can be
 * found and removed from a list.
 */
package app.xml;

public final class XmlNamespace {
    public final String prefix;
    public final String uri;

    public XmlNamespace(String str, String str2) {
        this.prefix = str;
        this.uri = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || XmlNamespace.class != obj.getClass()) {
            return false;
        }
        XmlNamespace xmlNamespace = (XmlNamespace) obj;
        String str = xmlNamespace.uri;
        String str2 = xmlNamespace.prefix;
        String str3 = this.prefix;
        // A null field matches only a null field in the other instance; a non-null prefix or URI
        // is compared with String.equals.
        if (str3 == null && str2 != null) {
            return false;
        }
        String str4 = this.uri;
        if (str4 == null && str != null) {
            return false;
        }
        if (str3 == null || str3.equals(str2)) {
            return str4 == null || str4.equals(str);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as the uri hash plus 31 times the prefix hash, so both fields count, as they do
        // in equals.
        return this.uri.hashCode() + (this.prefix.hashCode() * 31);
    }
}
