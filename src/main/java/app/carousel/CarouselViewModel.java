package app.carousel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.YmUPv2nwwvF0O6uMj43t_2;

public final class CarouselViewModel extends YmUPv2nwwvF0O6uMj43t_2 {

    /**
     * The created instance is not kept.
     */
    public CarouselViewModel() {
        new MutableLiveData();
    }
}
