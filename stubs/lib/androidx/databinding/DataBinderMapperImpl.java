// Stand-in for the mapper the data-binding compiler generates into each app
// (androidx.databinding.DataBinderMapperImpl), which DataBindingUtil loads: it adds the app's own
// mapper, and that brings in the mappers of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.taltetia.app.DataBinderMapperImpl());
    }
}
