package p2j.evolv.com.p2j_v2.converters;

//All converters need to extend this class
public abstract class Converter {

    //Runs the conversion
    abstract void convert();
}
