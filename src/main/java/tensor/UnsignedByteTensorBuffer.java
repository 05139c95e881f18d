package tensor;

import org.tensorflow.lite.support.common.internal.SupportPreconditions;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Represents a tensor buffer whose data type is UINT8. This class converts uint8 to
 * float in {@link #getFloatArray()}, and reversely converts float to uint8 in {@link
 * #loadArray(float[], int[])}, clamping the values to [0, 255].
 */
public final  class UnsignedByteTensorBuffer extends TensorBuffer {
  public static final DataType dataType = DataType.UINT8;

  /**
   * Creates a {@link UnsignedByteTensorBuffer} with specified {@code shape}.
   *
   * @param shape The shape of the buffer.
   */
  public UnsignedByteTensorBuffer(int[] shape) {
    super(shape);
  }

  /**
   * Creates a {@link UnsignedByteTensorBuffer} through the default {@link TensorBuffer} constructor.
   */
  public UnsignedByteTensorBuffer() {
    super();
  }

  @Override
  public DataType getDataType() {
    return dataType;
  }

  @Override
   public float[] getFloatArray() {
    buffer.rewind();
    byte[] byteArr = new byte[flatSize];
    buffer.get(byteArr);
    float[] floatValues = new float[flatSize];

    for (int i = 0; i < flatSize; i++) {
      // The mask undoes sign extension: a stored byte of -1 reads back as 255.
      floatValues[i] = byteArr[i] & 0xff;
    }
    return floatValues;
  }

  @Override
  public float getFloatValue(int absIndex) {
    return (float) (buffer.get(absIndex) & 0xff);
  }

  @Override
   public int[] getIntArray() {
    buffer.rewind();
    byte[] buffer = new byte[flatSize];
    // The local array shadows the field, so the field is reached through this.buffer.
    this.buffer.get(buffer);
    int[] data = new int[flatSize];
    int index = 0;
    while (index < flatSize) {
      // The subscript on the left is evaluated before index++, so data[i] receives buffer[i].
      data[index] = buffer[index++] & 0xff;
    }
    return data;
  }

  @Override
  public int getIntValue(int absIndex) {
    return buffer.get(absIndex) & 0xff;
  }

  @Override
   public int getTypeSize() {
    return dataType.byteSize();
  }


  @Override
   public void loadArray(float[] src,  int[] shape) {
    SupportPreconditions.checkNotNull(src, "The array to be loaded cannot be null.");
    SupportPreconditions.checkArgument(
        src.length == computeFlatSize(shape),
        "The size of the array to be loaded does not match the specified shape.");

    copyByteBufferIfReadOnly();
    resize(shape);
    buffer.rewind();
    // Each put advances one byte, filling the buffer in order from index 0 after the rewind.
    for (float f : src) {
      float nonNegative = Math.max(f, 0);
      // Clamp first, then narrow. 300.7 stores 255, -4 stores 0 and 12.9 stores 12. 200 is stored
      // as byte -56 and reads back as 200. NaN stores 0.
      byte b = (byte) Math.min(nonNegative, 255);
      buffer.put(b);
    }
  }

  @Override
   public  void loadArray(int[] src,  int[] shape) {
    SupportPreconditions.checkNotNull(src, "The array to be loaded cannot be null.");
    SupportPreconditions.checkArgument(
        src.length == computeFlatSize(shape),
        "The size of the array to be loaded does not match the specified shape.");

    copyByteBufferIfReadOnly();
    resize(shape);
    buffer.rewind();
    // Each int is widened to float so the same clamp applies: 1000 stores 255 and -7 stores 0.
    for (float f : src) {
      float nonNegative = Math.max(f, 0);
      byte b = (byte) Math.min(nonNegative, 255);
      buffer.put(b);
    }
  }


}
