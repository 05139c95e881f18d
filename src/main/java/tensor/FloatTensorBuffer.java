/*
 * Stores a tensor as 32-bit floats in the inherited byte buffer, reading and writing through a
 * float view of it. Int input is widened to float on load, and int reads truncate each stored
 * float. Both loads check the array length against the shape, then copy a read-only buffer,
 * resize, and write from position zero.
 */
package tensor;

import org.tensorflow.lite.support.common.internal.SupportPreconditions;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Represents a tensor buffer whose data type is {@code float}.
 *
 * <p> Values are neither normalized on loading nor on reading.
 */
public  final class FloatTensorBuffer extends TensorBuffer{
  public static final DataType dataType = DataType.FLOAT32;

  /**
   * Creates a {@link FloatTensorBuffer} with specified {@code shape}.
   *
   * @param shape The shape of the buffer.
   */
  public  FloatTensorBuffer(int[] shape) {
    super(shape);
  }

  /**
   * Creates a {@link FloatTensorBuffer} through the default {@link TensorBuffer} constructor.
   */
  public  FloatTensorBuffer() {
    super();
  }

  @Override
  public DataType getDataType() {
    return dataType;
  }

  @Override
   public float[] getFloatArray() {
    // Rewind so the float view starts at byte zero, since a float view covers only the bytes from
    // the current position onward.
    buffer.rewind();
    float[] data = new float[flatSize];
    buffer.asFloatBuffer().get(data);
    return data;
  }

  @Override
  public float getFloatValue(int absIndex) {
    // Shifting left by two turns an element index into a byte offset because each float takes four
    // bytes, so index 3 reads bytes 12 to 15.
    return buffer.getFloat(absIndex << 2);
  }

  @Override
   public int[] getIntArray() {
    buffer.rewind();
    float[] floatData = new float[flatSize];
    buffer.asFloatBuffer().get(floatData);

    int[] intData = new int[flatSize];
    int index = 0;
    for (float f : floatData) {
      // The cast truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
      intData[index++] = (int) f;
    }

    return intData;
  }

  @Override
  public int getIntValue(int absIndex) {
    return (int) buffer.getFloat(absIndex << 2);
  }

  @Override
   public int getTypeSize() {
    return dataType.byteSize();
  }

  @Override
   public  void loadArray(float[] src,  int[] shape) {
    SupportPreconditions.checkNotNull(src, "The array to be loaded cannot be null.");
    SupportPreconditions.checkArgument(
        src.length == computeFlatSize(shape),
        "The size of the array to be loaded does not match the specified shape.");

    // The read-only buffer is copied first so the put below can write, and the new shape is
    // applied before the data goes in.
    copyByteBufferIfReadOnly();
    resize(shape);
    buffer.rewind();
    buffer.asFloatBuffer().put(src);
  }

  @Override
   public  void loadArray(int[] src,  int[] shape) {
    SupportPreconditions.checkNotNull(src, "The array to be loaded cannot be null.");
    SupportPreconditions.checkArgument(
        src.length == computeFlatSize(shape),
        "The size of the array to be loaded does not match the specified shape.");

    float[] floatData = new float[src.length];
    int index = 0;
    for (int number : src) {
      floatData[index++] = (float) number;
    }
    copyByteBufferIfReadOnly();
    resize(shape);
    buffer.rewind();
    buffer.asFloatBuffer().put(floatData);
  }

}
