/*
 * A ViewModel with no fields or methods of its own beyond the constructor.
 */
package app.carousel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CarouselViewModel extends ViewModel {

    public CarouselViewModel() {
        new MutableLiveData();
    }
}
