/*
 * Builds the single Retrofit client and exposes the generated ApiService and a
 * CorBookingRepository wrapping it as shared fields. getRetrofit must run before either field is
 * read, and each call replaces both.
 */
package melletec.crdapp.api

import com.google.gson.GsonBuilder
import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository
import melletec.crdapp.utils.URLConstant

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * lateinit, so any read before getRetrofit throws UninitializedPropertyAccessException.
     */
    lateinit var bpApiService: ApiService
    lateinit var bpMylesRepository: CorBookingRepository



    /**
     * The url argument is passed through URLConstant.server to produce the base URL.
     */
    fun getRetrofit(url: String) {

        // Logging interceptor
        val interceptor = HttpLoggingInterceptor()
        // Level NONE means the interceptor logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        val client = OkHttpClient.Builder()
        // Restricts connections to OkHttp's COMPATIBLE_TLS spec.
        client.connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))

        // Connect, read and write each get 90 seconds.
        client.connectTimeout(90, TimeUnit.SECONDS)
        client.readTimeout(90, TimeUnit.SECONDS)
        client.writeTimeout(90, TimeUnit.SECONDS)
        client.addInterceptor(interceptor)

        // Retrofit object creation
        val builder = Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().create()
                )
            )
            .client(client.build())
            .baseUrl(URLConstant.server(url))
            .build()

        bpApiService = builder.create(ApiService::class.java)
        // The repository receives the same service instance that is stored in bpApiService.
        bpMylesRepository = CorBookingRepository(bpApiService)


    }

}
