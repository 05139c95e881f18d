/*
 * Contract for any type that supplies a string alias through getAlias.
 */
package com.britenix.curve.data;

public interface IConnectIntegration {
    String getAlias();
}
