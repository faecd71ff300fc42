package query

/** A marker type of the merged helper zenbeVo.Hack (no members of its own). */
interface AdOverlayController
