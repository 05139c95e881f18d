package util.comms.apdu;

import java.util.Iterator;
import java.util.List;
import util.collect.RuntimeMethodMarker;
import util.tlv.ByteArrays;

/**
 * Response holding a piece of data together with the list of {@link Chunk}s it is made of.
 */
public class ChunkedResponse extends ApiRequest {

    /**
     * Default constructor.
     * @param nodeId the node id passed to {@link ApiRequest}.
     */
    public ChunkedResponse(int nodeId) {
        super(nodeId);
    }

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it are seen here
     * and reached by wipe.
     */
    private List<Chunk> chunks;
    /**
     * Getter for the chunks.
     * @return the list of {@link Chunk}s held by this instance.
     */
    @RuntimeMethodMarker
    public List<Chunk> getChunks() {
        return chunks;
    }
    /**
     * Setter for the chunks.
     * @param pChunks the list of {@link Chunk}s to be held by this instance.
     */
    @RuntimeMethodMarker
    public void setChunks(final List<Chunk> pChunks) {
        chunks = pChunks;
    }

    private byte[] data;
    /**
     * Getter for the data, all in one piece.
     * @return a copy of the data held by this instance.
     */
    @RuntimeMethodMarker
    public byte[] getData() {
        // Returns a fresh copy on each call, so wiping a returned copy leaves the held data
        // untouched. Throws NullPointerException if setData was never called.
        return data.clone();
    }
    /**
     * Setter for the data.
     * @param pData the data to be copied and held by this instance.
     */
    @RuntimeMethodMarker
    public void setData(final byte[] pData) {
        // Copies the input so the caller's later changes don't reach the held data. A null
        // argument throws NullPointerException.
        data = pData.clone();
    }

    /**
     * Wipes the data, then every chunk if any.
     */
    @RuntimeMethodMarker
    public void wipe() {
        // The data is wiped first, then each chunk. A null chunk list is skipped, but a null
        // element in it throws NullPointerException.
        ByteArrays.wipe(data);
        if (chunks != null) {
            Iterator<Chunk> iterator = chunks.iterator();
            while (iterator.hasNext()) {
                // Each chunk's send wipes its own bytes and then its envelope.
                iterator.next().send();
            }
        }
    }

    /**
     * This class represents a {@link Chunk} of data together with its {@link Envelope}.
     */
    public final class Chunk {
        
        private Envelope envelope;
        /**
         * Getter for the {@link Envelope} held by this instance.
         * @return the envelope held by this instance.
         */
        @RuntimeMethodMarker
        public Envelope getEnvelope() {
            return envelope;
        }

        private byte[] bytes;
        /**
         * Getter for byte array this chunk holds.
         * @return a copy of the byte array this instance holds.
         */
        @RuntimeMethodMarker
        public byte[] getBytes() {
            return bytes.clone();
        }

        /**
         * Default constructor.
         * @param pBytes the byte array this instance holds.
         * @param pEnvelope the envelope belonging to that data.
         */
        public Chunk(final byte[] pBytes, final Envelope pEnvelope) {
            super();
            // The bytes are copied, and a null pBytes throws NullPointerException here.
            bytes = pBytes.clone();
            // The envelope is kept by reference, so send wipes the same envelope the caller passed
            // in.
            envelope = pEnvelope;
        }

        /**
         * Wipes the held bytes and the envelope.
         */
        @RuntimeMethodMarker
        public void send() {
            ByteArrays.wipe(bytes);
            // A chunk built with a null envelope throws NullPointerException here, after its bytes
            // are already wiped.
            envelope.wipe();
        }
    }

    /**
     * This class represents an envelope holding the key, initialization vector, AAD, ciphertext, tag, header, footer and trailer of a chunk.
     */
    public final class Envelope {

        private byte[] key;
        /**
         * Getter for the key.
         * @return the key held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getKey() {
            // These getters return the held array itself rather than a copy, so a caller's edits
            // reach the envelope and wipe clears what the caller holds.
            return key;
        }

        private byte[] iv;
        /**
         * Getter for the initialization vector.
         * @return the initialization vector held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getIv() {
            return iv;
        }

        private byte[] aad;
        /**
         * Getter for the AAD information.
         * @return the AAD information held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getAad() {
            return aad;
        }

        private byte[] ciphertext;
        /**
         * Getter for the ciphered data.
         * @return the ciphered data held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getCiphertext() {
            return ciphertext;
        }

        private byte[] tag;
        /**
         * Getter for the tag information.
         * @return the tag information held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getTag() {
            return tag;
        }

        private byte[] header;
        /**
         * Getter for the header.
         * @return the header held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getHeader() {
            return header;
        }

        private byte[] footer;
        /**
         * Getter for the footer.
         * @return the footer held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getFooter() {
            return footer;
        }

        private byte[] trailer;
        /**
         * Getter for the trailer.
         * @return the trailer held by this instance.
         */
        @RuntimeMethodMarker
        public byte[] getTrailer() {
            return trailer;
        }

        /**
         * Default constructor. Each non-null argument is copied.
         * @param pKey the key.
         * @param pIv the initialization vector.
         * @param pAad the AAD information.
         * @param pCiphertext the ciphered data.
         * @param pTag the tag information.
         * @param pHeader the header.
         * @param pFooter the footer.
         * @param pTrailer the trailer.
         */
        public Envelope(final byte[] pKey, final byte[] pIv, final byte[] pAad, final byte[] pCiphertext, final byte[] pTag, final byte[] pHeader, final byte[] pFooter, final byte[] pTrailer) {
            super();
            // A null argument leaves its field null. Each field is independent, so the copy order
            // doesn't matter.
            if (pKey != null)
                key = pKey.clone();
            if (pCiphertext != null)
                ciphertext = pCiphertext.clone();
            if (pTag != null)
                tag = pTag.clone();
            if (pHeader != null)
                header = pHeader.clone();
            if (pFooter != null)
                footer = pFooter.clone();
            if (pTrailer != null)
                trailer = pTrailer.clone();
            if (pIv != null)
                iv = pIv.clone();
            if (pAad != null)
                aad = pAad.clone();
        }

        /**
         * Wipes held information, except the AAD.
         */
        @RuntimeMethodMarker
        public void wipe() {
            // The AAD is not passed here, so it stays readable after wipe.
            ByteArrays.wipeAll(key, iv, ciphertext, tag, header, footer, trailer);
        }
    }
}
