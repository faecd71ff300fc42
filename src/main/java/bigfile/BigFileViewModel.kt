package bigfile

/** The big-file page's view model, under the name the page imports. */
typealias BigFileViewModel = lanlaLor.StateFlowHolder
