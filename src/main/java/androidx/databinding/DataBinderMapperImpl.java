/*
 * The constructor registers one mapper, the app's own, so lookups for the app's layouts reach it
 * through the merged mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It joins the app's layout-to-binding mapper with
 * the mappers that one lists as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyteria.cma.aepmobileapp.DataBinderMapperImpl());
    }
}
