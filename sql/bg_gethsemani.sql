-- Schema of the Fluxo de Caixa database (MariaDB / MySQL), database bg_gethsemani.
-- Every table and column the program reads, writes or filters on; the reference rows follow.

CREATE TABLE IF NOT EXISTS tb_empresas (
  codigoEmpresa INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nomeEmpresa VARCHAR(100), nomeUnidade VARCHAR(100), cnpjEmpresa VARCHAR(20), inscricaoEstadual VARCHAR(20),
  dataAbertura DATE NULL, cepEmpresa VARCHAR(10), cidadeEmpresa VARCHAR(60), bairroEmpresa VARCHAR(60),
  enderecoEmpresa VARCHAR(100), numeroEmpresa INT DEFAULT 0, ufEmpresa VARCHAR(2), telefoneEmpresa VARCHAR(20),
  email VARCHAR(100), responsavel VARCHAR(100), tipoProjeto VARCHAR(60), logoEmpresa LONGBLOB NULL
);

CREATE TABLE IF NOT EXISTS tb_usuarios (
  idUsuario INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  usuario VARCHAR(40) NOT NULL, senha VARCHAR(40), nome VARCHAR(100), telefone VARCHAR(20), email VARCHAR(100),
  nivelUsuario INT NOT NULL DEFAULT 0, alteraEmpresa INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_menus (
  IdUsuario INT NOT NULL PRIMARY KEY,
  CadastroConcessionarios INT NOT NULL DEFAULT 0, CadastroUsuarios INT NOT NULL DEFAULT 0, rps INT NOT NULL DEFAULT 0,
  recibo INT NOT NULL DEFAULT 0, lancamentos INT NOT NULL DEFAULT 0, itau INT NOT NULL DEFAULT 0, bradesco INT NOT NULL DEFAULT 0,
  nfeA INT NOT NULL DEFAULT 0, nfeB INT NOT NULL DEFAULT 0, nfeRetorno INT NOT NULL DEFAULT 0, fluxoCaixaCompleto INT NOT NULL DEFAULT 0,
  ferramentas INT NOT NULL DEFAULT 0, sepultamentos INT NOT NULL DEFAULT 0, financeiro INT NOT NULL DEFAULT 0,
  tiposPagamentoPorPeriodo INT NOT NULL DEFAULT 0, nfe INT NOT NULL DEFAULT 0, exportarContabilidade INT NOT NULL DEFAULT 0,
  agendamentos INT NOT NULL DEFAULT 0, obitos INT NOT NULL DEFAULT 0, ERT INT NOT NULL DEFAULT 0, sepultados INT NOT NULL DEFAULT 0,
  cadastroDeHerdeiro INT NOT NULL DEFAULT 0, relatoriosDeBoletos INT NOT NULL DEFAULT 0,
  concessionarioCodigoManutencao INT NOT NULL DEFAULT 0, contasAReceber INT NOT NULL DEFAULT 0,
  baixarChequePreNP INT NOT NULL DEFAULT 0, manipularmanutencoes INT NOT NULL DEFAULT 0, gerarManutencoes INT NOT NULL DEFAULT 0,
  floriculturaDetalhado INT NOT NULL DEFAULT 0, cadastroDeContasAReceber INT NOT NULL DEFAULT 0, marcaPagina INT NOT NULL DEFAULT 0,
  relatorioVendaLivrosVelasOutros INT NOT NULL DEFAULT 0, relatorioSERT INT NOT NULL DEFAULT 0,
  relatorioConcessionariosPorStatus INT NOT NULL DEFAULT 0, relatorioConcessionariosFalecidos INT NOT NULL DEFAULT 0,
  relatorioCPFinvalido INT NOT NULL DEFAULT 0, relatorioContratosAgrupadosPorLetra INT NOT NULL DEFAULT 0,
  relatorioFalecidosMaisTresAnos INT NOT NULL DEFAULT 0,
  relatorioAgendamentoXatualizacaoCadastralConcessionarios INT NOT NULL DEFAULT 0,
  relatorioConcessionariosAtualizadosEntreUmPeriodo INT NOT NULL DEFAULT 0,
  relatorioConcessionariosPorIdade INT NOT NULL DEFAULT 0, alterargeman INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_computadores (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  computador VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS tb_versaoatual (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  versao VARCHAR(20) NOT NULL
);

CREATE TABLE IF NOT EXISTS BancoDados (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nomeBancoDados VARCHAR(60)
);

CREATE TABLE IF NOT EXISTS tb_logacesso (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nomeComputador VARCHAR(100), ipComputador VARCHAR(45), sistemaOperacional VARCHAR(40), usuario VARCHAR(40),
  data DATE, hora TIME
);

CREATE TABLE IF NOT EXISTS tb_logacesso_detalhes (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoLogAcesso INT NOT NULL, dataRegistro DATE, horaRegistro TIME, descricao VARCHAR(200)
);

CREATE TABLE IF NOT EXISTS tb_cep (
  idCEP INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  CEP VARCHAR(8) NOT NULL, ENDERECO VARCHAR(100), BAIRRO VARCHAR(60), CIDADE VARCHAR(60), UF VARCHAR(2)
);

CREATE TABLE IF NOT EXISTS tb_estados (
  codigoEstado INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  uf VARCHAR(2) NOT NULL UNIQUE, nome VARCHAR(40)
);

CREATE TABLE IF NOT EXISTS tb_listaservicosc (
  codServicos INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, codigo INT NOT NULL DEFAULT 0, descricao VARCHAR(100),
  GRUPO INT NOT NULL DEFAULT 0, SUBGRU INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_listaservicos (
  codServicos INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigo INT NOT NULL DEFAULT 0, descricao VARCHAR(100),
  GRUPO INT NOT NULL DEFAULT 0, SUBGRU INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_grupo_rd (
  codigo INT NOT NULL PRIMARY KEY,
  descricaoGrupo VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS tb_grupo_rps (
  codigo INT NOT NULL PRIMARY KEY,
  descricaoGrupo VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS tb_caixa_banco (
  codigoCaixaBanco INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, codigo INT NOT NULL DEFAULT 0, nomeDescricao VARCHAR(100),
  agencia VARCHAR(20), conta VARCHAR(20), detalhes VARCHAR(200)
);

CREATE TABLE IF NOT EXISTS tb_centrocustos (
  idCentroCusto INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, codigoCentroCusto INT NOT NULL DEFAULT 0, descricao VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS tb_tipo_saidas (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, codigoSaida INT NOT NULL DEFAULT 0, descricaoSaida VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS tb_saidas (
  idSaida INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, descricaoPagamento VARCHAR(200), valor DECIMAL(12,2) NOT NULL DEFAULT 0,
  data DATE, hora TIME, observacao VARCHAR(200), tipoSaida INT DEFAULT 0, caixaBanco INT DEFAULT 0,
  centroDeCustos INT DEFAULT 0, numeroDocumento VARCHAR(40), numeroCheque VARCHAR(40), transferencia INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_bancos (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nomeBanco VARCHAR(100), codigoBanco VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS tb_contascorrentes (
  codigoContaCorrente INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, codigoBanco VARCHAR(10), numeroAgencia INT DEFAULT 0,
  numeroContaCorrente INT DEFAULT 0, digitoVerificador INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_clientes (
  codigoCliente INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, statusCliente INT DEFAULT 0, fisicaJuridica INT DEFAULT 0,
  cpfCnpjNaoInformado INT DEFAULT 0, cpfCnpj VARCHAR(20), dataNascAber DATE NULL, dataCadastro DATE NULL,
  nome VARCHAR(100), sexo INT DEFAULT 0, estadoCivil INT DEFAULT 0, telefone VARCHAR(20), contato VARCHAR(100),
  email VARCHAR(100), cei VARCHAR(20), celular VARCHAR(20), profissao VARCHAR(60), site VARCHAR(100),
  contrato VARCHAR(20), cep VARCHAR(10), cidade VARCHAR(60), endereco VARCHAR(100), numero VARCHAR(10),
  bairro VARCHAR(60), uf VARCHAR(2), observacoes TEXT
);

CREATE TABLE IF NOT EXISTS tb_fluxo (
  codigoFluxo INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codigoEmpresa INT NOT NULL DEFAULT 0, codigoRegistro INT DEFAULT 0, tipoRegistro VARCHAR(20),
  entrada DECIMAL(12,2) NOT NULL DEFAULT 0, saida DECIMAL(12,2) NOT NULL DEFAULT 0, dataRegistro DATE,
  descricao VARCHAR(200), codigoCaixaBanco INT DEFAULT 0, cheque VARCHAR(40), documento VARCHAR(40)
);

CREATE TABLE IF NOT EXISTS tb_contasareceber (
  id_contasAReceber INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  banco VARCHAR(60), agencia VARCHAR(20), ncheque VARCHAR(40), dataCadastro DATE, dataVencimento DATE,
  valor DECIMAL(12,2) NOT NULL DEFAULT 0, tipo VARCHAR(40), nRecibo VARCHAR(20), parcela VARCHAR(20),
  debito INT DEFAULT 0, credito INT DEFAULT 0, descricao VARCHAR(200), emitente VARCHAR(100),
  status VARCHAR(20), dataBaixa DATE NULL
);

CREATE TABLE IF NOT EXISTS tb_recibo_c (
  codRPS INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  horaRPS VARCHAR(10), tipoRegistro VARCHAR(10), tipoDoRPS VARCHAR(10), serieDoRPS VARCHAR(10), numeroDoRPS VARCHAR(20),
  dataEmissaoRPS DATE, dia VARCHAR(2), mes VARCHAR(2), ano VARCHAR(4), situacaoDoRPS VARCHAR(10),
  valorDosServicos DECIMAL(12,2) NOT NULL DEFAULT 0, valorDosServicos2 VARCHAR(20), valorDasDeducoes VARCHAR(20),
  codigoDoServicoPrestado VARCHAR(20), aliquota VARCHAR(10), inssRetido VARCHAR(10), indicadorCPFCNPJ VARCHAR(2),
  CPFouCNPJ VARCHAR(20), inscricaoMunicipalDoTomador VARCHAR(20), inscricaoEstadualDoTomador VARCHAR(20),
  idConcessionario INT DEFAULT 0, nomeRazaoSocialDoTomador VARCHAR(120), tipoEndDoTomador VARCHAR(10),
  enderecoDoTomador VARCHAR(120), numeroDoEnderecoDoTomador VARCHAR(10), complementoEnderecoDoTomador VARCHAR(60),
  bairroDoTomador VARCHAR(60), cidadeDoTomador VARCHAR(60), ufDoTomador VARCHAR(2), CEPdoTomador VARCHAR(10),
  emailDoTomador VARCHAR(100), discriminacaoDosServicos TEXT, caractereFimDeLinha VARCHAR(5), NContrato VARCHAR(20),
  LContrato VARCHAR(5), exportado VARCHAR(5), concessionario VARCHAR(100), tipoPagamento VARCHAR(40),
  codFuncionario VARCHAR(20), bancoEntrada VARCHAR(60), pagador VARCHAR(100), Observacoes TEXT,
  usuarioSistema VARCHAR(40), numeroCheque VARCHAR(40), banco VARCHAR(60), agencia VARCHAR(20), emitente VARCHAR(100),
  zona VARCHAR(10), quadra VARCHAR(10), jazigo VARCHAR(10), hora VARCHAR(10), dataChequeNP VARCHAR(10),
  contrapartida INT DEFAULT 0, discriminacaoDosServicos2 TEXT, statusBaixa VARCHAR(20),
  codigoEmpresa INT NOT NULL DEFAULT 0, codigoCentroCusto INT DEFAULT 0, codigoCaixaBanco INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_detalhes_recibo_c (
  codDescricao INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codRPSFK INT NOT NULL, codigoServico VARCHAR(20), descricaoServico VARCHAR(200),
  valorServico DECIMAL(12,2) NOT NULL DEFAULT 0, idManut INT DEFAULT 0, statusExportacao INT NOT NULL DEFAULT 0,
  grupo INT NOT NULL DEFAULT 0, excluir TINYINT(1) NOT NULL DEFAULT 0, adicionado TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_nfe (
  idNFE INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NContrato VARCHAR(20), LContrato VARCHAR(5), nome VARCHAR(120), discriminacao TEXT, numeroRPS INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_tipopagamento (
  codTipoPgto INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tipoPagamento VARCHAR(60)
);

CREATE TABLE IF NOT EXISTS tb_concessionarios (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NContrato VARCHAR(20), LContrato VARCHAR(5), NOME VARCHAR(120), MANUT INT DEFAULT 0,
  ultimoUsuario VARCHAR(40), datatu DATE NULL, penultimoUsuario VARCHAR(80),
  SeConcessionarioFalecido TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS geman (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NCONTRATOFK VARCHAR(20), LCONTRATOFK VARCHAR(5), idCon INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS gesep (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  idAgendFK INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS agendamento (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  idSepultado INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_agendamentos (
  id_agendamentos INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  statusAgendamento VARCHAR(40)
);

CREATE TABLE IF NOT EXISTS tb_historico_falecido (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  idSepultadoFK INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_arquivo_morto_falecidos (
  idArquivoMorto INT NOT NULL AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS tb_tiposhistoricocontatos (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  descricao VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS tb_historicocontatos (
  id_historicoContatos INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NC VARCHAR(20), LC VARCHAR(5), IDConFK INT DEFAULT 0, dataContato DATE, horaContato TIME,
  observacao TEXT, usuario VARCHAR(40)
);

CREATE TABLE IF NOT EXISTS tb_logbaixabradesco (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  CI INT DEFAULT 0, dataPagamento DATE, valorPagamento DECIMAL(12,2) NOT NULL DEFAULT 0, banco VARCHAR(10),
  ocorrencia VARCHAR(10), arquivo VARCHAR(100), lote VARCHAR(20), ncontrato VARCHAR(20), tipo VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS tb_logbaixaitau (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  CI INT DEFAULT 0, dataPagamento DATE, valorPagamento DECIMAL(12,2) NOT NULL DEFAULT 0, banco VARCHAR(10),
  ocorrencia VARCHAR(10), arquivo VARCHAR(100), lote VARCHAR(20), ncontrato VARCHAR(20), tipo VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS tb_retornobradesco (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  valorPago DECIMAL(12,2) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_retornoitau (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  valorPago DECIMAL(12,2) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tb_logentradaconfirmada (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codErro VARCHAR(10), idConcessionario VARCHAR(20), numeroDocumento VARCHAR(40), dataVencimento VARCHAR(10),
  valorTitulo VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS tb_manutencoes (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  nossoNumero INT NOT NULL DEFAULT 0, ocorrencia INT DEFAULT 0, idCon INT DEFAULT 0
);

-- Reference rows: the program's current version and the 27 federative units.
INSERT INTO tb_versaoatual (versao) SELECT '1.01' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_versaoatual);

INSERT IGNORE INTO tb_estados (uf, nome) VALUES
  ('AC', 'Acre'), ('AL', 'Alagoas'), ('AP', 'Amapá'), ('AM', 'Amazonas'), ('BA', 'Bahia'), ('CE', 'Ceará'),
  ('DF', 'Distrito Federal'), ('ES', 'Espírito Santo'), ('GO', 'Goiás'), ('MA', 'Maranhão'), ('MT', 'Mato Grosso'),
  ('MS', 'Mato Grosso do Sul'), ('MG', 'Minas Gerais'), ('PA', 'Pará'), ('PB', 'Paraíba'), ('PR', 'Paraná'),
  ('PE', 'Pernambuco'), ('PI', 'Piauí'), ('RJ', 'Rio de Janeiro'), ('RN', 'Rio Grande do Norte'),
  ('RS', 'Rio Grande do Sul'), ('RO', 'Rondônia'), ('RR', 'Roraima'), ('SC', 'Santa Catarina'), ('SP', 'São Paulo'),
  ('SE', 'Sergipe'), ('TO', 'Tocantins');
