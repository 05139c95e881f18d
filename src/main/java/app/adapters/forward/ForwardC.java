/*
 * Singleton Kotlin Function1 that casts its argument to Element and returns Service.select of it.
 */
package app.adapters.forward;

import kotlin.jvm.functions.Function1;

import model.Element;

public class ForwardC implements Function1 {
    public static final ForwardC INSTANCE = new ForwardC();

    @Override
    public Object invoke(Object obj) {
        return Service.select((Element) obj);
    }
}
