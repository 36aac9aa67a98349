/*
 * Package-private interface that declares no methods and no constants.
 */
package com.jaldarel.health_thru_breath_free.setup2;

interface IExercise {

}
