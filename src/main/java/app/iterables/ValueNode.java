/*
 * Wraps one arbitrary value as an ItemSize whose accept hands that value to ServiceConfig.add.
 */
package app.iterables;

import nodes.ItemSize;

import nodes.ServiceConfig;

public class ValueNode implements ItemSize {

    public Object value;

    public ValueNode(Object obj) {
        this.value = obj;
    }

    @Override
    public void accept(ServiceConfig serviceConfig) {
        serviceConfig.add(this.value);
    }
}
