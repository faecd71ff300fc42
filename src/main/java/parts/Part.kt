package parts

/** A part of a wired service. */
interface Part
