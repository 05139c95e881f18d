/*
 * Receives the outcome of one HTTP request and records it in a result slot owned by a
 * ResponseHandler. A body that passes the check is parsed into a list of binary blobs. The first
 * blob is copied into a FileResource, whose height, width, bytes and type come from the blob's
 * key, label, data and host. Each failure path (a rejected body, an empty list, a JSON parse
 * error, or a transport error passed to onError) marks the slot incomplete and stores a Result
 * that describes the failure. Error labels come from a private block decoder that runs 16
 * key-mixing rounds over pairs of ints.
 */
package util.auth.activation;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;

import request.RequestParams;
import util.payment.codes.ConfigHolder;
import util.h.xy.wrap.Logger2;
import util.h.xy.retry.HttpResponse;
import util.h.xy.retry.RequestException;
import util.h.xy.retry.ResponseHolder.ResponseListener;
import util.branding.view.BinaryBlob;
import util.branding.view.ResponseParser;
import util.branding.view.Result;
import app.util.codec.XteaRounds;

final class ResponseHandlerListener
   implements ResponseListener
{

   // handler that owns this listener
   final ResponseHandler owner;
   // results slot associated with this request
   ResultSlot resultSlot;

   // request parameters
   RequestParams requestParams;

   /**
    * Set by the failing branches of onResponse and checked at its end to decide whether the slot
    * receives a failure.
    */
   boolean hasError;

   /**
    * Message paired with the response body in the failure Result; it starts empty.
    */
   String errorText;

   /**
    * constructor
    * 
    * @param owner handler that owns this listener
    */
   ResponseHandlerListener(ResponseHandler owner, RequestParams requestParams)
   {
      this.owner = owner;
      // The slot is an inner-class instance created through the owner, so it is bound to that
      // handler.
      this.resultSlot = owner.new ResultSlot();
      this.errorText = "";
      this.hasError = false;
   }

   /**
    * Invoked when a response was received.
    * 
    * @param response response instance contains response for given request
    */
   @Override
   public void onResponse(HttpResponse response)
   {
      try
      {
         ResponseHandler.requireInitialized();
         // The raw UTF-8 text is replaced on the next line by the parser's view of the body, and
         // that parsed text is what gets checked and later placed in any failure Result.
         String body1 = new String(response.getBody(), StandardCharsets.UTF_8);
         body1 = ResponseParser.instance().parseBody(response);
         // A body that fails the name check takes the error path with the parser's error message,
         // and no blob parsing is attempted.
         if (!HttpResponse.matchesName(body1))
         {
            hasError = true;
            errorText = ResponseParser.instance().parseError(response);
            ResponseHandler.requireInitialized();
         }
         else
         {
            phaseA = (phaseB + 97) % 128;
            ResponseHandler.requireInitialized();
            // Parses the raw bytes again, not body1, into the list of blobs.
            List<BinaryBlob> binaries = ResponseParser.instance().parseList(response.getBody());
            // get first matched result
            if (binaries.isEmpty())
            {
               // An empty list is also an error, and its text is a decoded fixed message.
               hasError = true;
               errorText = decodeChars(new int[] {}, 36 - TextUtils.indexOf("", '0', 0, 0)).intern();
               ResponseHandler.requireInitialized();
            }
            else
            {
               FileResource fileResource = new FileResource();

               // Only the first blob is used; any others are ignored.
               BinaryBlob binary = binaries.get(0);

               String imageHeight = binary.getKey();
               // A blank key or label leaves that dimension at whatever DisplaySize starts with; a
               // value that is not blank must parse as an integer.
               if (!TextUtils.isEmpty(imageHeight))
               {
                  phaseB = (phaseA + 17) % 128;
                  ((DisplaySize) fileResource.getSize()).setHeight(Integer.parseInt(imageHeight));
               }

               String imageWidth = binary.getLabel();
               if (!TextUtils.isEmpty(imageWidth))
               {
                  int phase = phaseA + 1;
                  phaseB = phase % 128;
                  ((DisplaySize) fileResource.getSize()).setWidth(Integer.parseInt(imageWidth));
                  if (phase % 2 == 0)
                  {
                     throw null;
                  }
               }

               // setResource copies the blob's bytes, so the FileResource does not share its array
               // with the parsed blob.
               fileResource.setResource(binary.getData());
               fileResource.setFileType(binary.getHost());

               // Marks the slot complete and successful; this branch does not touch hasError.
               resultSlot.setComplete(true);
               resultSlot.setSuccess(fileResource);

               ResponseHandler.requireInitialized();
            }
            phaseA = (phaseB + 85) % 128;
         }

         // The single place where the rejected-body and empty-list paths turn errorText into a
         // failure stored in the slot.
         if (hasError)
         {
            Result error = new Result(body1, errorText);

            // fill result slot
            resultSlot.setComplete(false);
            resultSlot.setFailure(error);
         }
      }
      catch (JSONException e)
      {

         // parsing error
         Result error = new Result(decodeChars(new int[] {}, 10 - TextUtils.indexOf("", "", 0, 0)).intern(), e.getMessage());

         // fill result slot
         resultSlot.setComplete(false);
         resultSlot.setFailure(error);
      }

      Logger2.log(decodeChars(new int[] {}, 5 + ExpandableListView.getPackedPositionChild(0)).intern(), 
    		  decodeChars(new int[] {}, 10 - TextUtils.indexOf("", "", 0)).intern());
      if (phaseB % 2 == 0)
      {
         throw null;
      }
   }

   /**
    * Invoked when the request failed.
    * 
    * @param e request exception instance contains error cause
    */
   @Override
   public void onError(RequestException e)
   {
      phaseB = (phaseA + 39) % 128;

      // convert the exception into a result
      Result error = ConfigHolder.toResult(e);

      // fill result slot
      resultSlot.setComplete(false);
      // Transport failures skip all parsing; ConfigHolder.toResult builds the failure, and the
      // slot is marked incomplete as on the other error paths.
      resultSlot.setFailure(error);

      ResponseHandler.requireInitialized();

      Logger2.log(decodeChars(new int[] {}, 3 - TextUtils.indexOf("", '0')).intern(), 
    		  decodeChars(new int[] {}, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
      if (phaseB % 2 == 0)
      {
         throw null;
      }
   }

   /**
    * Counters shared by all listeners and advanced modulo 128 as responses and errors arrive.
    */
   private static int phaseA = 0;
	private static int phaseB = 1;

	private static int[] decodeKey = new int[] {};
	private static String decodeChars(final int[] data,
			final int valueLen) {
		// Holds XteaRounds.lockB because the loop keeps its state in static fields of XteaRounds
		// that other callers also use.
		synchronized (XteaRounds.lockB) {
			char[] workBlock = new char[4];
			// Two output chars per input int: each block of two ints yields four chars.
			final char[] oldKey = new char[data.length << 1];
			// Works on a clone, so reversing the key words inside the loop never touches the
			// stored key.
			final int[] xteaKey = decodeKey.clone();
			XteaRounds.counterB = 0;
			// Reads data in pairs, so data must have an even length; counterB advances by 2 for
			// each block.
			while (XteaRounds.counterB < data.length) {
				workBlock[0] = (char) (data[XteaRounds.counterB] >> 16);
				workBlock[1] = (char) data[XteaRounds.counterB];
				workBlock[2] = (char) (data[XteaRounds.counterB + 1] >> 16);
				workBlock[3] = (char) data[XteaRounds.counterB + 1];

				XteaRounds.lengthB = (workBlock[0] << 16)
						+ workBlock[1];
				XteaRounds.indexB = (workBlock[2] << 16)
						+ workBlock[3];

				// The key order is reversed before the rounds and reversed back after them, so
				// every block starts from the same key order.
				XteaRounds.reverseWords(xteaKey);
				// Each of the 16 rounds XORs the left half with one key word, mixes it into the
				// right half through roundFunction, then swaps the halves. The swap after the loop
				// cancels the last round's swap, and key words 16 and 17 are XORed into the halves
				// at the end, so the key needs at least 18 words.
				for (int i = 0; i < 16; i++) {
					XteaRounds.lengthB ^= xteaKey[i];
					XteaRounds.indexB ^= XteaRounds
							.roundFunction(XteaRounds.lengthB);
					int temp = XteaRounds.lengthB;
					XteaRounds.lengthB = XteaRounds.indexB;
					XteaRounds.indexB = temp;
				}
				int temp = XteaRounds.lengthB;
				XteaRounds.lengthB = XteaRounds.indexB;
				XteaRounds.indexB = temp;
				XteaRounds.indexB ^= xteaKey[16];
				XteaRounds.lengthB ^= xteaKey[17];
				workBlock[0] = (char) (XteaRounds.lengthB >>> 16);
				workBlock[1] = (char) XteaRounds.lengthB;
				workBlock[2] = (char) (XteaRounds.indexB >>> 16);
				workBlock[3] = (char) XteaRounds.indexB;
				XteaRounds.reverseWords(xteaKey);
				// Output position is counterB times 2, so the block at counterB 2 fills chars 4 to
				// 7.
				oldKey[XteaRounds.counterB << 1] = workBlock[0];
				oldKey[(XteaRounds.counterB << 1) + 1] = workBlock[1];
				oldKey[(XteaRounds.counterB << 1) + 2] = workBlock[2];
				oldKey[(XteaRounds.counterB << 1) + 3] = workBlock[3];
				XteaRounds.counterB += 2;
			}
			// Returns only the first valueLen decoded chars and drops any extra chars from the
			// last block.
			return new String(oldKey, 0, valueLen);
		}
	}




}
