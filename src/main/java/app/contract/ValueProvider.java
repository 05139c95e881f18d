package app.contract;

import com.britenix.curve.data.Country;
import io.reactivex.Single;
import java.util.List;

/**
 * Single-method contract that hands out the countries when asked.
 */
public interface ValueProvider {
    Single<List<Country>> provide();
}
