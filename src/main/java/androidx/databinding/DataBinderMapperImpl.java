package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up (the data-binding compiler writes it for the app): the app's own layouts'
 * bindings, and through them the base adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.britenix.curve.DataBinderMapperImpl());
  }
}
