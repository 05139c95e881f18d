package transport.runtime;

import tq.ExoPlayer;

import wq.Event;
import wq.MediaItem;

/**
 * Accepts an event for an item and reports the result through callback.
 */
public interface Scheduler {
    public void schedule(MediaItem mediaItem, Event event, ExoPlayer callback);
}
