/*
 * Singleton Kotlin Function1 that casts its argument to Element and returns Service.map of it.
 */
package app.adapters.forward;

import kotlin.jvm.functions.Function1;

import model.Element;

public class ForwardB implements Function1 {
    public static final ForwardB INSTANCE = new ForwardB();

    @Override
    public Object invoke(Object obj) {
        return Service.map((Element) obj);
    }
}
