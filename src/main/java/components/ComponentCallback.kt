package components

import androidx.viewbinding.ViewBinding

// Bridge for the merged app/tasks/ActionHandler.kt: a component with a root view.
interface ComponentCallback : ViewBinding
