package app.carousel;

import androidx.lifecycle.YmUPv2nwwvF0O6uMj43t_2;

public final class CarouselViewModel extends YmUPv2nwwvF0O6uMj43t_2 {

    /**
     * The created instance is not kept.
     */
    public CarouselViewModel() {
        new androidx.lifecycle.ige80meWqwr4fY4l9wyf_2();
    }
}
