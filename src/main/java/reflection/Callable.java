/*
 * Abstraction over a reflective invocable member. It exposes the Member, its parameter and return
 * Types and its varargs flag, and call passes on reflective access, instantiation and invocation
 * exceptions.
 */
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Callable {
  boolean isVarArgs();
  
  Member getMember();
  
  List<Type> getParameters();
  
  Type getReturnType();
  
  Object call(Object[] args)
      throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
