package util.bytes.api;

/**
 * Интерфейс для чтения последовательности байтов.
 */
public interface ByteReader {

    /**
     * Возвращает массив байтов, полученный от источника.
     *
     * @return массив байтов
     */
    byte[] readBytes();

}
