package output

import java.io.Flushable

/** Owner of an output [sink]. */
class OutputHost(@JvmField val sink: Flushable)
