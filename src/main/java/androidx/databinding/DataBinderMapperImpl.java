package androidx.databinding;

// Written by hand in the form the data-binding compiler generates: DataBindingUtil instantiates
// this class by name and merges in the app module's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new club.galbetor.outsourcing.galromex.freelancer2.DataBinderMapperImpl());
  }
}
