/*
 * toString returns the ALPN name, so HTTP_2 prints as "h2" in logs and string joins.
 */
package http

/** The protocols an HTTP connection may speak, with their ALPN names. */
enum class Protocol(val protocol: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    ;

    override fun toString(): String = protocol
}
