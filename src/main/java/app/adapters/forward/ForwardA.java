/*
 * Singleton Kotlin Function1 that casts its argument to Element and returns Service.convert of it.
 */
package app.adapters.forward;

import kotlin.jvm.functions.Function1;

import model.Element;

public class ForwardA implements Function1 {
    public static final ForwardA INSTANCE = new ForwardA();

    @Override
    public Object invoke(Object obj) {
        return Service.convert((Element) obj);
    }
}
