/*
 * Supplies annotations from the list produced by compute, held by the storage manager's createLazy
 * and read through delegation; isEmpty and iteration both use it.
 */
package app.annotations

import app.storage.StorageManager
import app.storage.getValue

open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {

    private val annotationsLazy = storageManager.createLazy(compute)
    private val annotations: List<AnnotationDescriptor> by annotationsLazy

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
