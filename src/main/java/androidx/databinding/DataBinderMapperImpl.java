/*
 * Adds the com.android.inputmethod mapper so binding lookups can resolve this module's layouts.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name; it chains this module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.inputmethod.DataBinderMapperImpl());
  }
}
