package animation.easing;

/** Names of the supported easing curves */
public abstract class EasingNames
{
	public static final String[] easingNames = 
	{
			"standard",
			"accelerate",
			"decelerate",
			"linear", 
	};
}
