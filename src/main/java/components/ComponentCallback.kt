package components

import androidx.viewbinding.ViewBinding

// Bridge for the merged app/tasks/ActionHandler.kt (R1): a component with a root view.
interface ComponentCallback : ViewBinding
