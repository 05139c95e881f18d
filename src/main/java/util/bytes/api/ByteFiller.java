package util.bytes.api;

import util.h.xy.da.StorageException;

/**
 * Интерфейс для наполнителей массивов байтов.
 * Позволяет записывать данные в заранее подготовленный массив байтов.
 */
public interface ByteFiller {

    /**
     * Заполняет переданный массив байтов значениями из источника.
     *
     * @param bytes массив, в который будут записаны данные
     * @throws StorageException если при заполнении произошла ошибка
     */
    void fillBytes(byte[] bytes) throws StorageException;
}
