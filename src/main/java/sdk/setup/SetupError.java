/*
 * Describes a setup failure by a message and an untyped error code.
 */
package sdk.setup;

public abstract interface SetupError
{
  public abstract String getErrorMessage();

  public abstract Object getErrorCode();
}
